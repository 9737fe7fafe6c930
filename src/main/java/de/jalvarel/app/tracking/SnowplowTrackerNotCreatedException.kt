/*
 * Thrown when a tracker is used before it is created under its namespace.
 */
package de.jalvarel.app.tracking

class SnowplowTrackerNotCreatedException(namespace: String) :
    Exception("tracker with namespace $namespace was not created before its usage")
