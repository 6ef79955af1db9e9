package app.layout;

/**
 * Stand-in for a material carousel keyline item (one position/size mark the debug decoration
 * draws); the code only walks a list of them.
 */
public final class CarouselItem {
}
