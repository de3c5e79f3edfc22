/*
 * Class with no members.
 */
package com.avast.android.generic.util;

public class Placeholder
{
}
