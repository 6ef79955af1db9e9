package app.home;

import horus.HorusViewModel;

/**
 * The ticketing "replace HORUS" view model under the name the shared view-model factory (id 2)
 * builds it by: HorusViewModel holds all of it.
 */
public final class HomeViewModel extends HorusViewModel {
}
