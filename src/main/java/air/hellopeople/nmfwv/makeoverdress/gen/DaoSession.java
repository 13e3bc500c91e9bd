/*
 * Builds a greenDAO session around one database. It copies the shared SuitDao configuration and
 * gives the copy an identity scope of the requested type, then creates the SuitDao on it and
 * registers it for Suit, so generic session calls for Suit reach it. clear() empties that scope's
 * cached entities.
 */
package air.hellopeople.nmfwv.makeoverdress.gen;

import com.ixtenix.kf.jinke2.entity.Suit;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据库访问接口，通过这个接口去操作数据库
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig suitDaoConfig;

    private final SuitDao suitDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        suitDaoConfig = daoConfigMap.get(SuitDao.class).clone();
        suitDaoConfig.initIdentityScope(type);

        suitDao = new SuitDao(suitDaoConfig, this);

        registerDao(Suit.class, suitDao);
    }

    public void clear() {
        suitDaoConfig.clearIdentityScope();
    }

    public SuitDao getSuitDao() {
        return suitDao;
    }

}
