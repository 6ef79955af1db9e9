package app.login;

/** The login view model under the name its factory (app.horus.selection.ViewModelFactory, id 6) builds it by. */
public class LoginViewModel extends Protobuf {
}
