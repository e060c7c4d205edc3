/*
 * Two no-argument callbacks an implementer receives for a popup's show and hide.
 */
package zhongxue.com.other.view;

public interface PopupButtonListener {

    void onShow();

    void onHide();
}
