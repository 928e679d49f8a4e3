/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.renrotix.atento.chile.modules.mauthentication.data;

public class ACLoginResponseDTOSupport {
}
