// Stand-in for com.bumptech.glide.Glide: a library-internal name that only the R8-merged hub classes reach: Glide internals.
// Declaration only, with the members the hub code uses.
package com.bumptech.glide;

public class Glide {
}
