package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The tasks that were enqueued and are not over yet. */
public class DownloadTaskList {

    private static final DownloadTaskList INSTANCE = new DownloadTaskList();

    private final List<FileDownloadTask> tasks = new ArrayList<>();

    public static DownloadTaskList getInstance() {
        return INSTANCE;
    }

    public synchronized void enqueue(FileDownloadTask task) {
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
    }

    public synchronized void remove(FileDownloadTask task) {
        tasks.remove(task);
    }

    public synchronized FileDownloadTask.TaskProgressHandler getTaskHandler(int id) {
        for (FileDownloadTask task : tasks) {
            if (task.getId() == id && task instanceof FileDownloadTask.TaskProgressHandler) {
                return (FileDownloadTask.TaskProgressHandler) task;
            }
        }
        return null;
    }

    /** The enqueued tasks that call the given listener back and are not running, in the order they were enqueued. */
    public synchronized List<FileDownloadTask> getTasksFor(FileDownloadListener listener) {
        List<FileDownloadTask> found = new ArrayList<>();
        for (FileDownloadTask task : tasks) {
            if (task.getListener() == listener && !task.isRunning()) {
                found.add(task);
            }
        }
        return found;
    }
}
