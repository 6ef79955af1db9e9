package app.network;

/**
 * Stand-in for Gson's LinkedTreeMap under another name the code uses: the member map of an
 * app.network.RequestParams (nested parameter groups are put here).
 */
public class ParamsMap extends M3.o_2 {
}
