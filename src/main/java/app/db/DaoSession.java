/*
 * Builds the session's single DAO, for the person table. It copies the config registered under
 * PersonDao.class, attaches an identity cache chosen by key type, and registers the DAO under
 * UserInfo in the inherited entityDaos map.
 */
package app.db;

import app.cache.LockedWeakCache;

import app.dao.DaoSessionBase;

import app.dao.config.TableConfig;

import app.generic.MultiTypeHolder;

import app.model.UserInfo;

import app.net.Dispatcher;

import com.greendao.gen.PersonDao;

import java.util.Map;

public final class DaoSession extends DaoSessionBase {
   public final PersonDao personDao;

   public DaoSession(Dispatcher db, Map daoConfigMap) {
      super(db);
      // daoConfigMap must hold an entry keyed by PersonDao.class, or baseConfig is null here.
      TableConfig baseConfig = (TableConfig) daoConfigMap.get(PersonDao.class);
      TableConfig personDaoConfig = new TableConfig(baseConfig);
      // pick the identity cache by key type
      if (personDaoConfig.numericKey) {
         personDaoConfig.identityCache = new LockedWeakCache();
      } else {
         personDaoConfig.identityCache = new MultiTypeHolder(22);
      }
      personDao = new PersonDao(personDaoConfig);
      ((Map) entityDaos).put(UserInfo.class, personDao);
   }
}
