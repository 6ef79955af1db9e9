// Stand-in for a Firebase components callback interface under its R8 name (o3.e), declaration only.
package o3;

public interface e {
}
