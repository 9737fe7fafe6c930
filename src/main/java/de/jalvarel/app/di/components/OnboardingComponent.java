/*
 * Collects the inject targets for the onboarding and block flows. These are code entry, the
 * unverified feed, the onboarding options and the verification-methods activity. They also include
 * the methods-list, location, SMS request, SMS code and postcard-preview controllers, plus the ban
 * and block-change screens. It is obtained through onboardingComponent with an OnboardingModule,
 * so the caller creates that module before injecting any of these. Activities and controllers sit
 * side by side, for example BlockChangeDetailsActivity and BlockChangeDetailsController, and each
 * needs its own inject call.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.block.BanController;
import de.jalvarel.app.ui.block.BlockActionRequiredActivity;
import de.jalvarel.app.ui.block.BlockReviewActivity;
import de.jalvarel.app.ui.block.details.BlockChangeDetailsActivity;
import de.jalvarel.app.ui.block.details.BlockChangeDetailsController;
import de.jalvarel.app.ui.onboarding.code.CodeActivity;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedActivity;
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity;
import de.jalvarel.app.ui.onboarding.verification.VerificationMethodsActivity;
import de.jalvarel.app.ui.onboarding.verification.location.LocationVerificationController;
import de.jalvarel.app.ui.onboarding.verification.methods.MethodsListController;
import de.jalvarel.app.ui.onboarding.verification.postcard.preview.PostcardPreviewController;
import de.jalvarel.app.ui.onboarding.verification.sms.SmsVerificationController;
import de.jalvarel.app.ui.onboarding.verification.sms.VerifySmsCodeController;

import org.jetbrains.annotations.NotNull;

public interface OnboardingComponent {
    void inject(BanController banController);

    void inject(BlockActionRequiredActivity blockActionRequiredActivity);

    void inject(BlockReviewActivity blockReviewActivity);

    void inject(BlockChangeDetailsActivity blockChangeDetailsActivity);

    void inject(BlockChangeDetailsController blockChangeDetailsController);

    void inject(CodeActivity codeActivity);

    void inject(UnverifiedFeedActivity unverifiedFeedActivity);

    /**
     * Only the two SMS controllers carry NotNull in this interface; the other overloads leave
     * nullness unstated.
     */
    void inject(@NotNull SmsVerificationController verificationSmsRequestController);

    void inject(@NotNull VerifySmsCodeController verifySmsCodeController);

    void inject(LocationVerificationController locationVerificationController);

    void inject(OnboardingOptionsActivity onboardingOptionsActivity);

    void inject(VerificationMethodsActivity verificationMethodsActivity);

    void inject(MethodsListController methodsListController);

    void inject(PostcardPreviewController postcardPreviewController);
}
