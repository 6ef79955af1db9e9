// Stand-in for com.bumptech.glide.Glide: a library-internal name that only the R8-merged hub classes reach (R-glide).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package com.bumptech.glide;

public class Glide {
}
