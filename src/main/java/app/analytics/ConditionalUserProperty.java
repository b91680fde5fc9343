/*
 * Holds a user property together with the events tied to its trigger, timeout and expiry, and
 * writes them field by field into a Parcel. One constructor takes explicit values and the other
 * copies another instance. Neither constructor sets appId, and writeToParcel does not write it, so
 * appId only changes through direct assignment.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;

/**
 * Parcelable user property together with its trigger, timeout and expiry events.
 */
public final class ConditionalUserProperty extends k1.a_2 {

  public String name;

  public String origin;

  public ValueParcel value;

  public long creationTimestamp;

  public boolean active;

  public String triggerEventName;

  public final EventParcel triggerEvent;

  public long triggerTimeout;

  public EventParcel timedOutEvent;

  public final long timeToLive;

  public final EventParcel expiredEvent;

  public String appId;

  public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ModelCreator(3);

  /**
   * Copies field references, so the copy shares the same ValueParcel and EventParcel objects with
   * its source, and a change to one of those objects shows through both. appId is not copied, so
   * it starts as null.
   */
  public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
    E2.l0_2.k(conditionalUserProperty);
    name = conditionalUserProperty.name;
    origin = conditionalUserProperty.origin;
    value = conditionalUserProperty.value;
    creationTimestamp = conditionalUserProperty.creationTimestamp;
    active = conditionalUserProperty.active;
    triggerEventName = conditionalUserProperty.triggerEventName;
    triggerEvent = conditionalUserProperty.triggerEvent;
    triggerTimeout = conditionalUserProperty.triggerTimeout;
    timedOutEvent = conditionalUserProperty.timedOutEvent;
    timeToLive = conditionalUserProperty.timeToLive;
    expiredEvent = conditionalUserProperty.expiredEvent;
  }

  public ConditionalUserProperty(
      String name,
      String origin,
      ValueParcel value,
      long creationTimestamp,
      boolean active,
      String triggerEventName,
      EventParcel triggerEvent,
      long triggerTimeout,
      EventParcel timedOutEvent,
      long timeToLive,
      EventParcel expiredEvent) {
    this.name = name;
    this.origin = origin;
    this.value = value;
    this.creationTimestamp = creationTimestamp;
    this.active = active;
    this.triggerEventName = triggerEventName;
    this.triggerEvent = triggerEvent;
    this.triggerTimeout = triggerTimeout;
    this.timedOutEvent = timedOutEvent;
    this.timeToLive = timeToLive;
    this.expiredEvent = expiredEvent;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Fields are numbered 2 through 12 in declaration order. The value from the opening call must
    // be passed to the closing call after the last field.
    int headerStart = R0.e_2.q(20293, dest);
    R0.e_2.m(dest, 2, name, false);
    R0.e_2.m(dest, 3, origin, false);
    R0.e_2.l(dest, 4, value, flags, false);
    long timestamp = creationTimestamp;
    // Each primitive field is preceded by a header call whose third argument is the byte width of
    // what follows: 8 for each long, and 4 for the boolean, which is stored as the int 1 or 0.
    R0.e_2.v(dest, 5, 8);
    dest.writeLong(timestamp);
    boolean isActive = active;
    R0.e_2.v(dest, 6, 4);
    dest.writeInt(isActive ? 1 : 0);
    R0.e_2.m(dest, 7, triggerEventName, false);
    R0.e_2.l(dest, 8, triggerEvent, flags, false);
    long timeout = triggerTimeout;
    R0.e_2.v(dest, 9, 8);
    dest.writeLong(timeout);
    R0.e_2.l(dest, 10, timedOutEvent, flags, false);
    long ttl = timeToLive;
    R0.e_2.v(dest, 11, 8);
    dest.writeLong(ttl);
    R0.e_2.l(dest, 12, expiredEvent, flags, false);
    R0.e_2.u(headerStart, dest);
  }
}
