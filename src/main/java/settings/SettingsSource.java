/*
 * Has one method, so AppSettings::getSettings fits it.
 */
package settings;

import com.gamenova.model.SettingsModel;

/** Where a lineup build takes its settings from. */
public interface SettingsSource {

    SettingsModel getSettings();
}
