/*
 * Contract for a view that is handed a string of HTML to display.
 */
package de.jalvarel.app.ui.info;

import de.jalvarel.app.ui.base.BaseView;

public interface JalvarelInfoView extends BaseView {
    void displayHtml(String html);
}
