package app.data;

import app.data.dao.LocalDataSource;
import app.network.api.ApiService;
import app.storage.PreferencesHelper;

/**
 * A single facade over local storage, preferences and the remote API.
 * <p>
 * Token arguments are passed bare: AppDataManager adds "Bearer " itself.
 */
public interface DataManager extends LocalDataSource, PreferencesHelper, ApiService {
}
