/*
 * Lets a presenter hand loaded call log entries to the screen or request a redraw.
 */
package app.calllog;

import java.util.ArrayList;

import sellaza.call.international.phone.wifi.calling.BeanDemo.CallLogBean;

public interface CallLogView {
    public abstract void showCallLogs(ArrayList<CallLogBean> contacts);

    public abstract void refresh();
}
