/*
 * Stores a login token taken from the intent's link and then opens LaunchActivity; any failure is
 * reported, and the activity finishes either way.
 */
package de.jalvarel.app.ui.login.web;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.jalvarel.app.App;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.main.LaunchActivity;

public class LoginFromWebActivity extends AppCompatActivity {
  public SettingsStorage settingsStorage;
  public FirebaseInteractor firebase;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((App) getApplication()).getAppComponent().inject(this);

    // A null link, or one shorter than 20 characters, throws here and is reported in the catch; a
    // 25-character link yields a 5-character token.
    try {
      String data = getIntent().getData().toString();
      // the token follows the first 20 characters of the link
      String token = data.substring(20);
      settingsStorage.storeToken(token);
      startActivity(new Intent(this, LaunchActivity.class));
    } catch (Throwable t) {
      firebase.report(t);
    } finally {
      finish();
    }
  }
}
