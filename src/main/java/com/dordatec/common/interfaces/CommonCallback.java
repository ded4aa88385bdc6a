/*
 * An abstract class rather than an interface, so callers subclass it and supply only callback.
 */
package com.dordatec.common.interfaces;

/**
 * One-shot result callback.
 */
public abstract class CommonCallback<T> {

    public abstract void callback(T bean);
}
