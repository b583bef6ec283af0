/*
 * Contract for components with a creation callback; ServiceLocator.getService accepts only types
 * extending it.
 */
package service;

public interface LifecycleComponent {

    /**
     * 对象创建
     */
    void onCreate();

}
