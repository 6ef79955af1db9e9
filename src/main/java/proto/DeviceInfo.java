/*
 * Holds a first name, last name, email and kind number as a message type that a shared runtime
 * drives through m. A single default instance is built at class load and passed to g0_2.h, and m
 * hands out new instances, builders and that default on request. The getters read fields directly,
 * and getKind remaps the stored kind.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x0_2;

public final class DeviceInfo extends g0_2 implements x0_2 {
  private static final DeviceInfo DEFAULT_INSTANCE;
  private int bitField;
  private String email;
  private String firstName;
  private int kind;
  private String lastName;

  static {
    // DEFAULT_INSTANCE is assigned before g0_2.h receives it, so getDefaultInstance returns it
    // from the first call after class load.
    DeviceInfo deviceInfo = new DeviceInfo();
    DEFAULT_INSTANCE = deviceInfo;
    g0_2.h(DeviceInfo.class, deviceInfo);
  }

  public static DeviceInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Answers the runtime's requests: initialization state, message info, new instance, builder, default instance.
  @Override
  public final Object m(int method, g0_2 arg) {
    // Request codes are shifted down by one, so code 1 always answers 1, while code 2 and any code
    // above 6 reach default and get null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new F0_2(DEFAULT_INSTANCE, "", new Object[] {"", "", EnumVerifiers.KIND, "", "", ""});
      case 3:
        return new DeviceInfo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public DeviceInfo() {
    String str = "";
    this.firstName = str;
    this.lastName = str;
    this.email = str;
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final String getEmail() {
    return this.email;
  }

  // Maps the stored value to its enum number; unknown values fall back to 1.
  public final int getKind() {
    int i;
    // Example: a stored 1 returns 2, and a stored 7 reaches default, gives 0, and the final check
    // turns it into 1.
    switch (this.kind) {
      case 0:
        i = 1;
        break;
      case 1:
        i = 2;
        break;
      case 2:
        i = 3;
        break;
      default:
        i = 0;
        break;
    }
    return i == 0 ? 1 : i;
  }

}
