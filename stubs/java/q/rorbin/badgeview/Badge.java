/*
 * Stand-in for BadgeView's Badge (q.rorbin:badgeview), which is not served here: a number badge
 * bound to a target view, set up by chained calls.
 */
package q.rorbin.badgeview;

public interface Badge {

    Badge setShowShadow(boolean showShadow);

    /**
     * Where the badge sits in the target, e.g. Gravity.START | Gravity.TOP.
     */
    Badge setBadgeGravity(int gravity);

    /**
     * Distance from the gravity edges, in dp when isDpValue, otherwise in px.
     */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /**
     * 0 hides the badge, a positive number shows it (above 99 as "99+").
     */
    Badge setBadgeNumber(int badgeNum);
}
