/*
 * Supplies the DNSRepository held by a ModelModule, returning the module's instance on every get
 * call.
 */
package com.teldario.superfast.privatevpn.noroot.teldario;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideModelFactory implements Factory<DNSRepository> {
  private final ModelModule modelModule;

  public ModelModule_ProvideModelFactory(ModelModule modelModule) {

    this.modelModule = modelModule;
  }

  @Override
  public DNSRepository get() {
    // A null repository from the module fails here with a NullPointerException carrying this
    // message instead of reaching callers.
    return Preconditions.checkNotNull(
        modelModule.getModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DNSRepository> create(ModelModule modelModule) {
    return new ModelModule_ProvideModelFactory(modelModule);
  }
}
