package com.syvetor.basis.componentprovider.push;

/** The push module's service, as ComponentManager hands it out. */
public interface IPushService {
}
