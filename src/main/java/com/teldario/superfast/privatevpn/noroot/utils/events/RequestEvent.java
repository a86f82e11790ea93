/*
 * Bus event with no payload; its type is the whole message.
 */
package com.teldario.superfast.privatevpn.noroot.utils.events;

public class RequestEvent {
}
