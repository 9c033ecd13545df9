/*
 * Stages reported for a file in transfer; a Finish on a received file adds a history record.
 */
package y.q.pribeno.Entry;

public enum SendStatus {
    SenddingBegin, PercentChange, Finish, Error, AllFinish
}
