// Stand-in for the Shuzilm device-id SDK's listener: hears the query id.
package cn.shuzilm.core;

public interface Listener {
    void handler(String queryId);
}
