/*
 * Supplies the lazy initializer for AccountRepository's API: a zero-argument function whose
 * invoke() asks the shared network client to create a UserApi implementation.
 */
package account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiInitializer extends Lambda<UserApi> implements Function0<UserApi> {
  public static final ApiInitializer instance = new ApiInitializer();

  public ApiInitializer() {
    super(0);
  }

  @Override
  public final UserApi invoke() {
    return network.ApiClient.instance.create(UserApi.class);
  }
}
