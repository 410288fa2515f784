/*
 * Declares no members of its own; all behaviour comes from BaseRepository.
 */
package app.mine.repository;

import net.BaseRepository;

public final class MineRepository extends BaseRepository {
    public MineRepository() {
    }
}
