/*
 * Generic listener with one method that takes a result and one that signals completion.
 */
package com.quadetix.scarystories2021.callback;

public interface Callback<V> {

    void onResult(V result);

    void onComplete();

}
