// Stand-in for the Google sign-in internal logger type (app.config.SignInConfig); no behaviour.
package app.config;

public class SignInConfig {
}
