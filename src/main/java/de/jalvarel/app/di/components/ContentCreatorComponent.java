/*
 * Injects three targets: the content-creator activity and its category-menu and details
 * controllers. It is obtained through publishContentComponent with a PublishContentModule.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity;
import de.jalvarel.app.ui.contentcreator.category.CcCategoryMenuController;
import de.jalvarel.app.ui.contentcreator.details.CcDetailsController;

public interface ContentCreatorComponent {

    void inject(ContentCreatorActivity target);

    void inject(CcCategoryMenuController target);

    void inject(CcDetailsController target);

}
