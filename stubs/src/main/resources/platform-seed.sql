-- Stand-in for the maker's platform data: two orgs, one user, the api type dicts.
MERGE INTO org (id, name, parent_id) KEY (id) VALUES ('1', 'Head office', NULL), ('2', 'Branch', '1');
MERGE INTO platform_user (id, user_name, password, org_id) KEY (id) VALUES ('1', 'admin', 'admin', '2');
MERGE INTO dict (id, code, name, parent_code) KEY (id) VALUES ('1', 'query', 'Query', 'apiType'), ('2', 'save', 'Save', 'apiType');
