#!/usr/bin/env bash
# Starts MariaDB where none runs, creates the database cobu_CoBuDB and its user cobuuser, and
# loads the schema. Run as root (Debian's root logs in over the unix socket).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! mariadb-admin -uroot ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd
  for i in $(seq 30); do mariadb-admin -uroot ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb -uroot <<SQL
CREATE DATABASE IF NOT EXISTS cobu_CoBuDB;
CREATE USER IF NOT EXISTS 'cobuuser'@'localhost' IDENTIFIED BY 'PASSWORD_PLACEHOLDER';
CREATE USER IF NOT EXISTS 'cobuuser'@'127.0.0.1' IDENTIFIED BY 'PASSWORD_PLACEHOLDER';
GRANT ALL ON cobu_CoBuDB.* TO 'cobuuser'@'localhost', 'cobuuser'@'127.0.0.1';
SQL
mariadb -uroot cobu_CoBuDB < src/main/sql/schema.sql
