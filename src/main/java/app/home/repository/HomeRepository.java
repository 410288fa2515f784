/*
 * Repository with no members of its own; everything comes from BaseRepository.
 */
package app.home.repository;

import net.BaseRepository;

public final class HomeRepository extends BaseRepository {
    public HomeRepository() {
    }

}
