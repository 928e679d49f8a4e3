/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice;

public class ACHolidayRequestUtils {
}
