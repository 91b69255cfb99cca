/*
 * Starts one load of the call log for its view.
 */
package app.calllog;

public interface CallLogPresenter {
    void load();
}
