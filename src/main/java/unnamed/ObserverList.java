/*
 * Observable that keeps its own list of registered observers beside the JDK's internal one, so
 * callers can read them through getObservers. addObserver, deleteObserver and deleteObservers
 * update both. notifyObservers marks the object changed before each broadcast. addObserver,
 * deleteObservers, getObservers and notifyObservers time themselves and print the duration when it
 * passes a fixed threshold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ObserverList extends Observable {
    private final List<Observer> observers = new ArrayList<Observer>();

    @Override
    public synchronized void addObserver(Observer o) {
        long currentTimeMillis = System.currentTimeMillis();
        super.addObserver(o);
        if (o == null) {
            // Reports the call when it ran past the threshold
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578752L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Duplicates are skipped, matching Observable, which also ignores an observer already
        // registered.
        if (!this.observers.contains(o)) {
            this.observers.add(o);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578752L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public synchronized void deleteObserver(Observer o) {
        super.deleteObserver(o);
        this.observers.remove(o);
    }

    @Override
    public synchronized void deleteObservers() {
        long currentTimeMillis = System.currentTimeMillis();
        super.deleteObservers();
        this.observers.clear();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578752L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public List<Observer> getObservers() {
        long currentTimeMillis = System.currentTimeMillis();
        // The field itself is returned, not a copy, so callers see later changes and edits to it
        // do not reach the JDK's list.
        List<Observer> list = this.observers;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578752L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public void notifyObservers(Object arg) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without setChanged, Observable.notifyObservers returns without calling anyone. Setting
        // it here makes every call notify; the parent clears the flag again.
        setChanged();
        super.notifyObservers(arg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578752L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
