package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The tasks that were enqueued and are not over yet. */
public class DownloadTaskList {

    private static final DownloadTaskList INSTANCE = new DownloadTaskList();

    private final List<DownloadTask4> tasks = new ArrayList<>();

    public static DownloadTaskList getInstance() {
        return INSTANCE;
    }

    public synchronized void enqueue(DownloadTask4 task) {
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
    }

    public synchronized void remove(DownloadTask4 task) {
        tasks.remove(task);
    }

    public synchronized DownloadTask4.TaskProgressHandler getTaskHandler(int id) {
        for (DownloadTask4 task : tasks) {
            if (task.getId() == id && task instanceof DownloadTask4.TaskProgressHandler) {
                return (DownloadTask4.TaskProgressHandler) task;
            }
        }
        return null;
    }

    /** The enqueued tasks that call the given listener back and are not running, in the order they were enqueued. */
    public synchronized List<DownloadTask4> getTasksFor(FileDownloadListener listener) {
        List<DownloadTask4> found = new ArrayList<>();
        for (DownloadTask4 task : tasks) {
            if (task.getListener() == listener && !task.isRunning()) {
                found.add(task);
            }
        }
        return found;
    }
}
