#!/usr/bin/env bash
# Brings MariaDB up (installs Debian's mariadb-server when absent, starts it when stopped),
# creates the database and its user when absent, then loads src/main/resources/db/*.sql in name
# order. The scripts keep existing rows, so it is safe to run before every start.
# Settings: DB_NAME (wms), DB_USER (wms), DB_PASSWORD (wms).
set -euo pipefail
DB_NAME=${DB_NAME:-wms}
DB_USER=${DB_USER:-wms}
DB_PASSWORD=${DB_PASSWORD:-wms}
cd "$(dirname "$0")/.."

if ! command -v mariadbd >/dev/null 2>&1; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld 2>/dev/null || true
    start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd -- --user=mysql
    for _ in $(seq 1 60); do
        mariadb-admin ping --silent >/dev/null 2>&1 && break
        sleep 1
    done
fi

mariadb -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`$DB_NAME\`;
ALTER DATABASE \`$DB_NAME\` CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL ON \`$DB_NAME\`.* TO '$DB_USER'@'localhost';
GRANT ALL ON \`$DB_NAME\`.* TO '$DB_USER'@'127.0.0.1';
SQL
for f in src/main/resources/db/*.sql; do
    mariadb -uroot "$DB_NAME" < "$f"
done
