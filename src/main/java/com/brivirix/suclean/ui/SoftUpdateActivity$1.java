/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.brivirix.suclean.ui;

class SoftUpdateActivity$1 {
}
