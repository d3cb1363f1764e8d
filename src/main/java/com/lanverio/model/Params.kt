package com.lanverio.model

/**
 * The device's "params" object in a USER_GET_OBJECTS record. Its keys differ from device to
 * device and nothing reads them, so Gson fills an empty object.
 */
class Params
