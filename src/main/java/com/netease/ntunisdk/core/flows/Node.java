/*
 * Base for one step of a flow that works on a shared scene object. Each node registers itself with
 * the given lifecycle manager as it is constructed, so it receives lifecycle events from the
 * moment it exists. Callers run it through start(), which calls exec().
 */
package com.netease.ntunisdk.core.flows;

import com.netease.ntunisdk.core.life.LifeCycleListener;
import com.netease.ntunisdk.core.life.LifeCycleManager;

public abstract class Node<T> extends LifeCycleListener {

    private final LifeCycleManager lifeCycleManager;

    protected T scene;

    public Node(LifeCycleManager lifeCycleManager, T scene) {
        this.scene = scene;
        this.lifeCycleManager = lifeCycleManager;
        this.lifeCycleManager.registerLifeCycle(this);
    }

    public abstract void exec(FlowCallback callback);

    public final LifeCycleManager getLifeCycleManager() {
        return lifeCycleManager;
    }

    public T getScene() {
        return scene;
    }

    /**
     * 确认节点是否需要二次重试
     */
    public boolean needRetry() {
        return false;
    }

    /**
     * Wraps the caller's callback so that a subclass may always call onFinish and onUpdate, even
     * when flowCallback is null. Returns this so the call can be chained.
     */
    public Node start(final FlowCallback flowCallback) {
        exec(new FlowCallback() {
            @Override
            public void onFinish(Node node, FlowResult result) {
                if (flowCallback != null) {
                    flowCallback.onFinish(node, result);
                }
            }

            @Override
            public void onUpdate(Node node, FlowResult result) {
                if (flowCallback != null) {
                    flowCallback.onUpdate(node, result);
                }
            }
        });
        return this;
    }
}
