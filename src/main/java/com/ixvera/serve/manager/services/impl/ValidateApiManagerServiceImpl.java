/*
 * Confirms that an API manager row with this id belongs to this system, then passes the id and the
 * row's type to ManagerService.initApiManager.
 */
package com.ixvera.serve.manager.services.impl;

import com.ixvera.rest.api.services.ManagerService;
import com.ixvera.serve.manager.entity.ApiManager;
import com.ixvera.serve.manager.services.ValidateApiManagerService;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ValidateApiManagerServiceImpl extends JpaHelper implements ValidateApiManagerService {

	@Autowired
	private ManagerService managerService;

	public void initApiManager(String systemApi, String systemId) throws ClassNotFoundException, NoSuchMethodException {
		ApiManager apiManager = first(ApiManager.class, "id", systemApi, "systemId", systemId);
		// first gives null when no row matches both id and systemId, so a wrong system fails in
		// the same way as an unknown id.
		if (apiManager == null) {
			throw new NoSuchMethodException(systemApi);
		}
		managerService.initApiManager(systemApi, apiManager.getType());
	}
}
