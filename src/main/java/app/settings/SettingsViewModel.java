package app.settings;

import azioni.AzioniManutenzioneViewModel;

/**
 * The ticketing maintenance choice's view model under the name the shared view-model factory
 * (id 1) builds it by: AzioniManutenzioneViewModel holds all of it.
 */
public final class SettingsViewModel extends AzioniManutenzioneViewModel {
}
