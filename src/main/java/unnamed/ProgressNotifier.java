/*
 * Holds the title, content, progress and a pair of state values for one system notification, and
 * leaves drawing it to subclasses through applyNotification. Callers set previousState; then
 * updateNotification or updateProgress compares it with currentState, copies it across and passes
 * both results on, so each state change is reported as changed only once. The NotificationManager
 * is fetched lazily from DownloadTaskHelper's context and reused.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public abstract class ProgressNotifier {

    private NotificationManager notificationManager;

    private String title;

    private String content;

    /**
     * previousState holds the newest requested state, while currentState is the one last passed to
     * applyNotification.
     */
    private int previousState = 0;

    private int currentState = 0;

    private int notificationId;

    private int progress;

    private int maxProgress;

    public ProgressNotifier(int notificationId, String title, String content) {

        this.notificationId = notificationId;
        this.title = title;
        this.content = content;

    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Copies previousState into currentState and returns it, so hasStateChanged is false right
     * after.
     */
    public int updateState() {
        int ret;
        this.currentState = previousState;
        ret = previousState;
        return ret;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public String getContent() {
        return content;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setPreviousState(int previousState) {
        this.previousState = previousState;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }


    public void cancelNotification() {
        getNotificationManager().cancel(notificationId);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Arguments are evaluated left to right, so the change check sees the old currentState. With
     * previous 2 and current 1, this applies (true, 2), and a repeat call applies (false, 2).
     */
    public void updateNotification(boolean isProgress) {
        applyNotification(hasStateChanged(), updateState(), isProgress);
    }

    public abstract void applyNotification(boolean stateChanged, int newState, boolean showProgress);


    public int getNotificationId() {
        return notificationId;
    }

    public NotificationManager getNotificationManager() {

        // Created on first use and cached; cancelNotification also goes through here.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) DownloadTaskHelper.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 更新进度
     *
     * @param progress    进度
     * @param maxProgress 进度最大值
     */
    public void updateProgress(int progress, int maxProgress) {
        // Both values are stored before the refresh so the subclass can read them through the
        // getters; this path always passes showProgress as true.
        this.progress = progress;
        this.maxProgress = maxProgress;
        updateNotification(true);
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Same effect as setPreviousState; nothing is shown until updateNotification runs.
     */
    public void resetPreviousState(int previousState) {
        this.previousState = previousState;
    }

    public boolean hasStateChanged() {
        return currentState != previousState;
    }
}
