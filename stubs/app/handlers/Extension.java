// Stand-in for libphonenumber's MatcherApi (OtpState implements it). Library copy only.
package app.handlers;

public interface Extension {
}
