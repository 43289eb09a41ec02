package com.lorvavo.doortodoor.data.model.api.locationtracking;

/**
 * One entry of the location upload reply. The app reads none of its fields; it only clears its
 * stored coordinates once the reply arrives.
 */
public class Datum {

}
