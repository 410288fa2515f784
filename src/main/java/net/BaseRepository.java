package net;

import model.BaseModel;

/**
 * Base of the repositories: each one reaches its Retrofit services through service.ServiceLocator,
 * and the view models run the calls through NetRequest.
 */
public class BaseRepository extends BaseModel {
}
