package app.sostituzione;

/**
 * The ticketing parts-replacement choice's view model under the name the shared view-model
 * factory (id 5) builds it by: sostituzione.SostituzioneViewModel holds all of it.
 */
public final class SostituzioneViewModel extends sostituzione.SostituzioneViewModel {
}
