/*
 * Keeps enter, timing and quit events in send order, uploads them one at a time and persists what
 * has not yet got a result through EventStore after every change. Three structures move together:
 * keyQueue holds keys still to send, orderedKeys holds every kept key in order, and eventMap maps
 * each key to its event. upload offers ordered events and drains keyQueue, sending other types
 * straight to the uploader, and a finished or failed upload removes its event. initQueue reloads
 * stored events, closes unfinished sessions and sends them again. Changes are made under the
 * EventQueue class lock, except in reset.
 */
package com.netease.mpay.aas.origin;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.aas.origin.request.AasBaseResponse;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 游戏事件队列：事件按顺序上报，并在本地保存一份；初始化时补报本地保存的事件。
 */
public class EventQueue {
    /**
     * 待发送事件的 key，存放的元素是有顺序的
     */
    private final ArrayDeque<String> keyQueue = new ArrayDeque<>();

    /**
     * 全部事件的 key，存放的元素是有顺序的
     */
    private final ArrayList<String> orderedKeys = new ArrayList<>();

    /**
     * 事件列表
     */
    private final HashMap<String, GameEvent> eventMap = new HashMap<>();

    /**
     * Shared uploader singleton; reset and clearQueue also call its clear.
     */
    private final EventUploader uploader = EventUploader.getInstance();


    /**
     * removes the given event from the queue
     * @param earliest the event to be removed
     * @return the removed event, or null if none
     */
    public static GameEvent dequeueEvent(EventQueue eventQueue, GameEvent earliest) {
        return eventQueue.removeEvent(earliest);
    }

    /**
     * Touches only orderedKeys and eventMap, because the key was already polled from keyQueue
     * before the upload. Returns null for a null event, an empty key or an event already replaced
     * by a newer copy under the same key.
     */
    private GameEvent removeEvent(GameEvent earliest) {
        if (earliest == null) {
            return null;
        }

        // The lock is the class object, so it is shared by every EventQueue instance.
        synchronized (EventQueue.class) {
            final String key = earliest.getKey();
            if (TextUtils.isEmpty(key)) {
                return null;
            }
            // A newer copy offered under the same key stays queued.
            if (eventMap.get(key) != earliest) {
                return null;
            }

            orderedKeys.remove(key);
            GameEvent result = eventMap.remove(key);
            Logger2.log("poll from queue >>>", result);

            // Saving after removal means the stored list holds only events still waiting for a
            // result.
            EventStore.saveEvents(getEvents());

            Logger2.log("poll queue >>> left data:" + toString());
            return result;
        }
    }

    /**
     * Runs without the class lock and does not save, so events already stored in EventStore are
     * still there for the next initQueue.
     */
    public void reset() {
        uploader.clear();

        keyQueue.clear();
        orderedKeys.clear();
        eventMap.clear();
    }

    @Override
    public String toString() {
        return new StringBuffer("ALL:")
                .append(orderedKeys.toString())
                .append(",cache")
                .append(keyQueue.toString())
                .append(",size=")
                .append(eventMap.size())
                .toString();
    }

    /**
     * 清空存储的事件
     * @return 清空前队列的描述
     */
    @Nullable
    public String clearQueue() {
        synchronized(EventQueue.class) {
            String result = toString();
            Logger2.log("clear queue >>>");
            orderedKeys.clear();
            keyQueue.clear();
            eventMap.clear();

            uploader.clear();
            EventStore.saveEvents(getEvents());
            return result;
        }

    }


    /**
     * Builds the list in orderedKeys order, skipping any key without a map entry; the mutating
     * callers hold the lock while calling it.
     */
    public ArrayList<GameEvent> getEvents() {
        ArrayList<GameEvent> result = new ArrayList<>();
        for (String key : orderedKeys) {
            GameEvent e = eventMap.get(key);
            if (e == null) {
                continue;
            }
            result.add(e);
        }
        return result;
    }

    /**
     * 把一个游戏事件放进队列
     */
    public void offerEvent(GameEvent target) {
        synchronized (EventQueue.class) {
            if (target == null) {
                return;
            }

            final String key = target.getKey();
            if (TextUtils.isEmpty(key)) {
                return;
            }

            // A duplicate key is moved to the tail, whether it still waits in keyQueue or was
            // already polled, and the map entry is replaced.
            if (orderedKeys.contains(key)) {
                orderedKeys.remove(key);
                keyQueue.remove(key);
                eventMap.remove(key);
            }

            Logger2.log("offer queue >>>", target);
            orderedKeys.add(key);
            keyQueue.offer(key);
            eventMap.put(key, target);
            // The event is stored before any upload of it starts, so initQueue can resend it if no
            // result arrives.
            EventStore.saveEvents(getEvents());
            Logger2.log("offer queue >>> left data:" + toString());
        }
    }


    /**
     * uploads the event; timing, quit and enter events are sent in queue order
     * @param event      event to be uploaded
     */
    public void upload (GameEvent event, final EventUploader.Callback2 callback) {
        Logger2.log("upload queue >>>", event);
        if (event == null) {
            return;
        }

        // Only these three types go through the ordered queue and are persisted; any other type is
        // sent at once and never stored.
        if (event.type == EventType.TIMING
                || event.type == EventType.QUIT
                || event.type == EventType.ENTER) {
            // 真实发送在临界区之外，把发送的数据按序发出；
            offerEvent(event);

            // 顺序发送
            while (true) {
                String key;
                GameEvent e;
                synchronized (EventQueue.class) {
                    // Each key is polled under the lock but sent outside it. The loop drains
                    // everything pending, not just this event: with keys a and b waiting, offering
                    // c sends a, b, then c.
                    key = keyQueue.poll();
                    e = TextUtils.isEmpty(key) ? null : eventMap.get(key);
                }
                if (TextUtils.isEmpty(key)) {
                    return;
                }

                // A polled key whose map entry is gone, for example after clearQueue, is skipped.
                if (e == null) {
                    continue;
                }

                processEvent(e, false, callback);
            }
        } else {
            // 忽略顺序、直接发送；
            uploader.enqueue(event, new EventUploader.Callback2() {
                @Override
                public void onFinish(GameEvent event, AasBaseResponse response) {
                    // With a null callback the wrapper ignores onFinish and reports false from
                    // onError.
                    if (callback != null) {
                        callback.onFinish(event, response);
                    }
                }

                @Override
                public boolean onError(GameEvent event, int requestType, String message, int errorCode) {
                    if (callback != null) {
                        return callback.onError(event, requestType, message, errorCode);
                    }
                    return false;
                }
            });
        }

    }

    /**
     * @param silient 为 true 时视为后台发送，完成时不使用回调
     * @param callback 发送的回调
     */
    private void processEvent(final GameEvent event, final boolean silient, final EventUploader.Callback2 callback) {
        if (event == null) {
            return;
        }

        // dequeueEvent matches by identity, so the exact instance that was queued is captured here
        // rather than the event handed back to the callback.
        final GameEvent queued = event;
        EventUploader.Callback2 internal = new EventUploader.Callback2() {

            @Override
            public void onFinish(GameEvent event, AasBaseResponse response) {
                Logger2.log("left event >>> onFinish", response);
                // Removal happens on both success and error, and is persisted, so a failed event
                // is not sent again by a later initQueue.
                EventQueue.dequeueEvent(EventQueue.this, queued);
                // A null response ends quietly without telling the caller; the zero-time timing
                // path below relies on this.
                if (response == null) {
                    return;
                }

                if (silient) {
                    return;
                }

                if (callback != null) {
                    callback.onFinish(event, response);
                }
            }

            @Override
            public boolean onError(GameEvent event, int requestType, String message, int errorCode) {
                EventQueue.dequeueEvent(EventQueue.this, queued);
                if (callback != null) {
                    return callback.onError(event, requestType, message, errorCode);
                }
                return false;
            }
        };

        // A timing event with no online time is never sent: it is finished locally with a null
        // response, which only dequeues it.
        if (event.type == EventType.TIMING
                && event.onlineTime <= 0) {
            internal.onFinish(event, null);
            return;
        }

        uploader.enqueue(event, internal);
    }

    /**
     * 初始化队列，补发本地缓存事件
     */
    public void initQueue(EventUploader.Callback2 callback) {
        Logger2.log("EventQueue init");
        // Every stored quit event is resent with quit reason 1.
        ArrayList<GameEvent> events = EventStore.loadEvents();
        ArrayList<GameEvent> retryEvents = new ArrayList<>();
        GameEvent previous = null;
        final int len = events.size();
        for (int i = 0; i < len; i++) {
            GameEvent current = events.get(i);
            // 退出事件的退出原因设为 1
            if (current.type == EventType.QUIT) {
                current.setQuitReason(1);
            }

            // 对于同一个游戏上的数据可以按类型补发，否则需要补离线事件；
            if (previous != null
                    && !previous.isRelevant(current)) {
                // When previous is not relevant to current, the previous session is closed first:
                // an ENTER gets a QUIT built from it with zero online time, and a TIMING is turned
                // into a QUIT with reason 1. For stored [ENTER g1, ENTER g2] where g1 is not
                // relevant to g2, the retry list becomes [ENTER g1, QUIT g1, ENTER g2, QUIT g2],
                // the last one added after the loop.
                if (previous.type == EventType.ENTER) {
                    GameEvent quitEvent = new GameEvent(EventType.QUIT, previous);
                    // 照顾时序还是加上一个0的上线时长；
                    quitEvent.setOnlineTime(0);
                    retryEvents.add(quitEvent);
                } else if (previous.type == EventType.TIMING){
                    // 计时数据缺少结束数据；
                    retryEvents.remove(previous);
                    // previous was the last element added, so removing and re-adding it keeps it
                    // at the tail while its type changes in place.
                    previous.type = EventType.QUIT;
                    previous.setQuitReason(1);
                    retryEvents.add(previous);
                }
            }

            retryEvents.add(current);
            previous = current;
        }

        // 时序尾事件
        if (previous != null) {
            // The last event has no successor, so its session is closed the same way here.
            if (previous.type == EventType.ENTER) {
                GameEvent offline = new GameEvent(EventType.QUIT, previous);
                offline.setOnlineTime(0);
                retryEvents.add(offline);
            } else if (previous.type == EventType.TIMING){
                // 计时数据缺少结束数据；
                retryEvents.remove(previous);
                previous.type = EventType.QUIT;
                previous.setQuitReason(1);
                retryEvents.add(previous);
            }
        }

        // 恢复事件
        restoreEvents(retryEvents);

        // 按顺序发送
        while (true) {
            String key;
            GameEvent e;
            synchronized (EventQueue.class) {
                key = keyQueue.poll();
                e = TextUtils.isEmpty(key) ? null : eventMap.get(key);
            }
            if (TextUtils.isEmpty(key)) {
                return;
            }

            if (e == null) {
                continue;
            }

            // silient is true, so the caller gets no onFinish here, but onError is still
            // forwarded.
            processEvent(e, true, callback);
        }
    }

    /**
     * Adds the retry list by key, a repeated key moving to the tail as in offerEvent, and saves
     * the result once at the end.
     */
    private void restoreEvents(ArrayList<GameEvent> events) {
        synchronized (EventQueue.class) {
            // Nothing to restore means nothing is saved, so the stored list stays as loaded.
            if (events == null || events.isEmpty()) {
                return;
            }

            for (GameEvent target : events) {
                final String key = target.getKey();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }

                if (orderedKeys.contains(key)) {
                    orderedKeys.remove(key);
                    keyQueue.remove(key);
                    eventMap.remove(key);
                }

                orderedKeys.add(key);
                keyQueue.offer(key);
                eventMap.put(key, target);
            }
            EventStore.saveEvents(getEvents());
        }
    }

}
