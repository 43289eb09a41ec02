package com.lorvavo.doortodoor.data.model.api.housevisited;

/**
 * Reply to a reported house visit. The app only waits for it and reads none of its fields.
 */
public class HouseVisitedResponse {

}
