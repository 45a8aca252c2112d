package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

public abstract class BaseApiClient {
  public Context context;
  public RequestQueue queue;

  public BaseApiClient(Context context) {
    this.context = context.getApplicationContext();
    this.queue = RequestQueueHolder.getContextQueue(this.context);
  }

  public void release() {
    if (queue != null) queue = null;
    context = null;
  }

  // Cancels all queued requests carrying the given tag
  public void sendRequest(Object req) {
    if (queue != null) queue.cancelAll(req);
  }

  public String getTag() {
    return createTag();
  }

  public abstract String createTag();

  // Base path of this client's endpoints, joined after the host
  public String getBaseUrl() {
    return "";
  }
}
