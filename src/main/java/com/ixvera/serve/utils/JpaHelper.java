/*
 * Base for Spring services that persist String-keyed entities through an injected JPA
 * EntityManager. list turns name/value pairs into equality conditions for the private criteria
 * builder, which first, deleteAll and the paged find also use; save assigns a missing id from
 * newId before merging.
 */
package com.ixvera.serve.utils;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.domain.Entity;

import javax.persistence.*;
import javax.persistence.criteria.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

public abstract class JpaHelper {

	/**
	 * 主键按生成的先后排序, 列表因此保持保存的顺序
	 */
	private static final AtomicLong LAST_ID = new AtomicLong();

	@PersistenceContext
	private EntityManager em;

	public static String newId() {
		// Atomically takes the larger of last+1 and the clock in milliseconds times 1000, so calls
		// in the same millisecond still rise: at 5 ms, two calls give 5000 then 5001.
		return Long.toString(LAST_ID.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis() * 1000)));
	}

	public <T> T get(Class<T> type, String id) {
		return id == null ? null : em.find(type, id);
	}

	public <T extends Entity<String>> T save(T entity) {
		if (entity.getId() == null) {
			entity.setId(newId());
		}
		em.merge(entity);
		return entity;
	}

	public void delete(Class<?> type, String id) {
		Object entity = get(type, id);
		if (entity != null) {
			em.remove(entity);
		}
	}

	public void delete(List<? extends Entity<String>> entities) {
		entities.forEach(entity -> delete(entity.getClass(), entity.getId()));
	}

	public void deleteAll(Class<?> type, Object... propertyValues) {
		list(type, propertyValues).forEach(em::remove);
	}

	public <T> List<T> list(Class<T> type, Object... propertyValues) {
		Map<String, Object> conditions = new LinkedHashMap<>();
		for (int i = 0; i < propertyValues.length; i += 2) {
			// Arguments are name, value pairs; a repeated name keeps its last value, and an odd
			// count throws ArrayIndexOutOfBoundsException.
			conditions.put((String) propertyValues[i], propertyValues[i + 1]);
		}
		return (List<T>) query(type, conditions, false).getResultList();
	}

	public <T> T first(Class<T> type, Object... propertyValues) {
		List<T> list = list(type, propertyValues);
		return list.isEmpty() ? null : list.get(0);
	}

	public QueryResult find(Class<?> type, Query query) {
		QueryResult result = new QueryResult();
		result.setTotal((Long) query(type, query.getConditions(), true).getSingleResult());
		// Pages start at 1, so page 2 of 10 rows skips 10; the total comes from a separate count
		// query.
		result.setRows(query(type, query.getConditions(), false).setFirstResult((query.getPage() - 1) * query.getRows())
				.setMaxResults(query.getRows()).getResultList());
		return result;
	}

	private TypedQuery<?> query(Class<?> type, Map<String, Object> conditions, boolean count) {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery query = cb.createQuery();
		Root root = query.from(type);
		// A null value becomes IS NULL rather than = null; conditions are ANDed, and an empty map
		// leaves the query unrestricted.
		query.where(conditions.entrySet().stream().map(c -> c.getValue() == null ? cb.isNull(root.get(c.getKey()))
				: cb.equal(root.get(c.getKey()), c.getValue())).toArray(Predicate[]::new));
		if (count) {
			query.select(cb.count(root));
		} else {
			query.select(root).orderBy(cb.asc(root.get(root.getModel().getId(String.class))));
		}
		return em.createQuery(query);
	}
}
